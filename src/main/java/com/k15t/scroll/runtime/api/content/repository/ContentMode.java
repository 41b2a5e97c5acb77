package com.k15t.scroll.runtime.api.content.repository;

/**
 * Decides in which format the content will be returned.
 *
 * @see Content#getContent(ContentMode)
 */
public enum ContentMode {
    /**
     * The content as it is stored.
     */
    STORAGE,
    /**
     * The content rendered for viewing.
     */
    VIEW,
}
