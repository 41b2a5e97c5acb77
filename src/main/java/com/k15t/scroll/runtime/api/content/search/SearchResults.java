package com.k15t.scroll.runtime.api.content.search;

import com.k15t.scroll.runtime.api.content.repository.Content;

import java.util.List;

/**
 * The content that a search found.
 *
 * @see SearchRequest
 */
public class SearchResults {

    private final List<? extends Content> results;

    public SearchResults(List<? extends Content> results) {
        // The list is kept as given, not copied, so later changes to it show through getResults.
        this.results = results;
    }

    /**
     * This returns the matching content.
     */
    public List<? extends Content> getResults() {
        return results;
    }
}
