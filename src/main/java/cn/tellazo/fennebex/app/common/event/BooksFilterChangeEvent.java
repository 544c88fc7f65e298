/*
 * Event carrying book filter strings. Any field that a constructor does not set keeps the "-100"
 * default.
 */
package cn.tellazo.fennebex.app.common.event;

public class BooksFilterChangeEvent {

    public String name = "-100";
    public String isSign = "-100";
    public String time = "-100";
    public String keyWords = "-100";

    /**
     * A type of 1 stores the string as name, and any other type stores it as keyWords. For
     * example, (2, "abc") sets only keyWords and leaves name at "-100".
     */
    public BooksFilterChangeEvent(int type, String name) {
        if (type == 1) {
            this.name = name;
        } else {
            this.keyWords = name;
        }
    }

    public BooksFilterChangeEvent(String name, String isSign, String time) {
        this.name = name;
        this.isSign = isSign;
        this.time = time;
    }

    public BooksFilterChangeEvent(String name, String isSign, String time, String keyWords) {
        this.name = name;
        this.isSign = isSign;
        this.time = time;
        this.keyWords = keyWords;
    }
}
