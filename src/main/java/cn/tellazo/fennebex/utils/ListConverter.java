/*
 * Splits a list into consecutive chunks of at most chunkSize elements.
 */
package cn.tellazo.fennebex.utils;

import java.util.ArrayList;
import java.util.List;

public class ListConverter {
    public static <T> List<List<T>> toFixedDimensionList(List<T> list, int chunkSize) {
        List<List<T>> chunkedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i += chunkSize) {
            // Each subList view is copied. For example, five items with chunkSize 2 give chunks of
            // sizes 2, 2 and 1.
            chunkedList.add(new ArrayList<>(list.subList(i, Math.min(i + chunkSize, list.size()))));
        }
        return chunkedList;
    }
}
