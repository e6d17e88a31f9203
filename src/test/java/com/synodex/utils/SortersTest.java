package com.synodex.utils;

import com.google.gson.Gson;
import com.synodex.chat.model.Message;
import com.synodex.chat.model.Thread;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;

/**
 * The chat list and a chat's messages: newest first, one with no readable time after all dated ones. The backend
 * stand-in always dates them, so the rule is checked on the models as Gson reads them from a reply.
 */
public class SortersTest {

    private static <T> List<String> sorted(Class<T> type, Comparator<T> sorter, Function<T, String> time) {
        List<T> list = new ArrayList<>();
        for (String at : new String[]{"2026-11-10 12:00:00", null, "2026-12-03 09:30:00"}) {
            list.add(new Gson().fromJson(at == null ? "{}" : "{\"updated_at\":\"" + at + "\"}", type));
        }
        list.sort(sorter);
        List<String> times = new ArrayList<>();
        list.forEach(item -> times.add(time.apply(item)));
        return times;
    }

    @Test
    public void anUndatedThreadOrMessageComesAfterTheDatedOnesNewestFirst() {
        List<String> expected = Arrays.asList("2026-12-03 09:30:00", "2026-11-10 12:00:00", null);
        assertEquals(expected, sorted(Thread.class, new ThreadsSorter(), Thread::getUpdatedAt));
        assertEquals(expected, sorted(Message.class, new MessagesSorter("DESC"), Message::getUpdatedAt));
    }
}
