package com.k15t.scroll.runtime.api.content.search;

/**
 * A search in a repository: the text to search for.
 *
 * @see com.k15t.scroll.runtime.api.content.repository.Repository#search(SearchRequest)
 */
public class SearchRequest {

    /**
     * Not checked here, so the query may be null or blank.
     */
    private final String query;

    public SearchRequest(String query) {
        this.query = query;
    }

    /**
     * This is the text to search for.
     */
    public String getQuery() {
        return query;
    }
}
