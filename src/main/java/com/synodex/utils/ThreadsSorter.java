package com.synodex.utils;

import com.synodex.chat.model.Thread;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

/**
 * Orders chat threads by updatedAt, parsed as "yyyy-MM-dd HH:mm:ss", newest first, the way
 * MessagesSorter orders messages.
 */
public class ThreadsSorter implements Comparator<Thread> {

    @Override
    public int compare(Thread o1, Thread o2) {
        Date date1 = parse(o1.getUpdatedAt());
        Date date2 = parse(o2.getUpdatedAt());
        if (date1 != null && date2 != null) {
            return date2.compareTo(date1);
        }
        // Threads with a missing or unreadable timestamp sort after dated ones and equal to each other.
        if (date1 == null && date2 == null) {
            return 0;
        }
        return date1 == null ? 1 : -1;
    }

    private Date parse(String updatedAt) {
        if (updatedAt == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(Constants.yyyyMMdd_hhmmss).parse(updatedAt);
        } catch (ParseException e) {
            return null;
        }
    }
}
