/*
 * Orders chat messages by their updated-at text, parsed with the format yyyy-MM-dd HH:mm:ss. The
 * order is ascending by default, and descending for any other type string.
 */
package com.synodex.utils;

import com.synodex.chat.model.Message;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class MessagesSorter implements Comparator<Message> {

  /**
   * Compared with equalsIgnoreCase, so "asc" also counts as ascending, while "DESC" or any other
   * value gives descending order.
   */
  String type="ASC";

  public MessagesSorter(){

  }

  public MessagesSorter(String type){
    this.type=type;
  }

  @Override
  public int compare(Message o1, Message o2) {

    String updated_at1 = o1.getUpdatedAt();
    String updated_at2 = o2.getUpdatedAt();
    // A new formatter is made on each comparison, so no formatter is shared between calls.
    SimpleDateFormat sdf = new SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss");
    Date startDate = null, endDate = null;
    try {
      if (updated_at1 != null) startDate = sdf.parse(updated_at1);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    try {
      if (updated_at2 != null) endDate = sdf.parse(updated_at2);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    if (endDate != null && startDate != null) {

      // For example, if o1 is earlier than o2, ascending returns a negative value and o1 comes
      // first, while descending returns a positive value and o1 comes after o2.
      return type.equalsIgnoreCase("ASC")?startDate.compareTo(endDate):endDate.compareTo(startDate);

    } else {
      // A missing or unparseable timestamp sorts after any valid one; two such compare as equal.
      return startDate == null ? (endDate == null ? 0 : 1) : -1;
    }
  }
}
