package cn.tellazo.fennebex;

/**
 * Holds the data binding variable ids.
 */
public class BR {
    /**
     * The match-all variable.
     * Value is {@code 0}.
     */
    public static final int _all = 0;
}
