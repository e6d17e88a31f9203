package com.synodex.utils;

import com.synodex.chat.model.Message;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * Orders messages by updatedAt, parsed as "yyyy-MM-dd HH:mm:ss".
 */
public class MessagesSorter implements Comparator<Message> {

  /**
   * Any value other than "ASC" (case-insensitive) sorts newest first.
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
    if (updated_at2 != null && updated_at1 != null) {
      SimpleDateFormat sdf = new SimpleDateFormat(
          "yyyy-MM-dd HH:mm:ss");
      Date startDate = null, endDate = null;
      try {
        startDate = sdf.parse(updated_at1);
        endDate = sdf.parse(updated_at2);
      } catch (ParseException e) {
        e.printStackTrace();
      }

      return type.equalsIgnoreCase("ASC")?startDate.compareTo(endDate):endDate.compareTo(startDate);

    } else {
      // A null timestamp on either side makes the pair compare as equal.
      return 0;
    }
  }
}
