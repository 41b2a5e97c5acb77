package com.k15t.scroll.runtime.api.content.repository;

import com.k15t.scroll.runtime.api.content.permission.ContentPermission;
import com.k15t.scroll.runtime.api.content.search.SearchException;
import com.k15t.scroll.runtime.api.content.search.SearchRequest;
import com.k15t.scroll.runtime.api.content.search.SearchResults;

import java.security.Principal;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A repository is where content is stored in Confluence.
 *
 * @see Content
 */
public interface Repository {

    /**
     * Returns the home page of this repository.
     */
    Content getHomePage();

    /**
     * Get content for the given content id.
     *
     * @param id the unique content key.
     * @return the retrieved content.
     */
    Content getContent(String id);

    /**
     * Get content for the given key. Returns null unless overridden.
     *
     * @param key the content key
     * @return the retrieved content
     */
    default Content getContentByKey(String key){
        // The default returns null instead of throwing, so every caller must check for null. With
        // this default, a missing key and unsupported key lookup look the same.
        return null;
    }

    /**
     * Retrieve a page from the repository.
     *
     * @param pageTitle the title of the page to retrieve.
     */
    Content getPage(String pageTitle);

    /**
     * Retrieve a blog post by its key and date.
     */
    Content getBlogPost(String key, LocalDate date);

    /**
     * This is the key (short name) of the repository.
     */
    String getKey();

    /**
     * This is the name of the repository.
     */
    String getName();

    /**
     * This returns any additional properties of this repository.
     */
    Map<String, Object> getProperties();

    /**
     * Searches this repository.
     */
    SearchResults search(SearchRequest searchRequest) throws SearchException;

    /**
     * This checks if the user has the given permission on this repository.
     *
     * @param user       the principal of the current user.
     * @param permission the permission
     * @return true if the user has the permission.
     */
    boolean hasPermission(Principal user, ContentPermission permission);

    /**
     * Returns the list of all labels used in this repository.
     */
    default List<String> getAllContentLabels() {
        // The default is an immutable empty list, so callers must not add to it. With this
        // default, a repository without labels cannot be told apart from one that does not support
        // labels.
        return Collections.emptyList();
    }

    /**
     * Returns the labels of this repository.
     */
    default List<String> getLabels() {
        // These are the labels of the repository itself, not those of its content, which
        // getAllContentLabels covers. The default is the same immutable empty list.
        return Collections.emptyList();
    }

    /**
     * Returns a list of contents that have the label specified.
     */
    default List<Content> getContentByLabel(String label) {
        // The default returns an immutable empty list for any label, even a null one, so "no
        // match" and "not supported" look the same.
        return Collections.emptyList();
    }

}
