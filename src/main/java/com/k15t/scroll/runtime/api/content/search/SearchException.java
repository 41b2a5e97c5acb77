package com.k15t.scroll.runtime.api.content.search;

/**
 * Thrown if a search cannot be carried out.
 */
public class SearchException extends Exception {

    /**
     * Only the message is carried; no cause is kept.
     */
    public SearchException(String message) {
        super(message);
    }
}
