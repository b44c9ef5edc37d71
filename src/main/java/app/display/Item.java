package app.display;

/**
 * An entry that a display filter is asked about (TruePredicate keeps every one, FalsePredicate2
 * drops every one). The filters read nothing from it.
 */
public interface Item {
}
