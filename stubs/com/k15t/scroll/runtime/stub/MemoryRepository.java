/*
 * Stand-in for the host wiki, which cannot run here: a repository held in memory.
 */
package com.k15t.scroll.runtime.stub;

import com.k15t.scroll.runtime.api.content.permission.ContentPermission;
import com.k15t.scroll.runtime.api.content.repository.Content;
import com.k15t.scroll.runtime.api.content.repository.ContentMode;
import com.k15t.scroll.runtime.api.content.repository.Repository;
import com.k15t.scroll.runtime.api.content.search.SearchException;
import com.k15t.scroll.runtime.api.content.search.SearchRequest;
import com.k15t.scroll.runtime.api.content.search.SearchResults;

import java.security.Principal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * A repository whose content is added with {@link #add}.
 */
public class MemoryRepository implements Repository {

    public final Map<String, Object> properties = new HashMap<>();
    public final List<String> labels = new ArrayList<>();
    public final Set<String> viewers = new HashSet<>();
    final List<MemoryContent> contents = new ArrayList<>();
    private final String key;
    private final String name;

    public MemoryRepository(String key, String name) {
        this.key = key;
        this.name = name;
    }

    /**
     * Creates content with the next id and keeps it in the order added.
     */
    public MemoryContent add(Content.Type type, String title, MemoryContent parent) {
        MemoryContent content = new MemoryContent(this, String.valueOf(contents.size() + 1), type, title, parent);
        contents.add(content);
        return content;
    }

    private MemoryContent find(Predicate<MemoryContent> filter) {
        return contents.stream().filter(filter).findFirst().orElse(null);
    }

    @Override
    public Content getHomePage() {
        return find(content -> content.getType() == Content.Type.PAGE && content.getParent() == null);
    }

    @Override public Content getContent(String id) { return find(content -> content.getId().equals(id)); }
    @Override public Content getContentByKey(String key) { return find(content -> key.equals(content.key)); }

    @Override
    public Content getPage(String pageTitle) {
        return find(content -> content.getType() == Content.Type.PAGE && content.getTitle().equals(pageTitle));
    }

    @Override
    public Content getBlogPost(String key, LocalDate date) {
        return find(content -> content.getType() == Content.Type.BLOG_POST && key.equals(content.key)
                && LocalDate.ofInstant(content.created, ZoneOffset.UTC).equals(date));
    }

    @Override public String getKey() { return key; }
    @Override public String getName() { return name; }
    @Override public Map<String, Object> getProperties() { return properties; }

    @Override
    public SearchResults search(SearchRequest searchRequest) throws SearchException {
        String query = searchRequest.getQuery();
        if (query == null || query.isBlank()) {
            throw new SearchException("The query is empty.");
        }
        String text = query.toLowerCase(Locale.ROOT);
        return new SearchResults(contents.stream()
                .filter(content -> content.getTitle().toLowerCase(Locale.ROOT).contains(text)
                        || content.body(ContentMode.STORAGE).toLowerCase(Locale.ROOT).contains(text))
                .toList());
    }

    @Override
    public boolean hasPermission(Principal user, ContentPermission permission) {
        return user != null && viewers.contains(user.getName());
    }

    @Override
    public List<String> getAllContentLabels() {
        return contents.stream().flatMap(content -> content.labels.stream()).distinct().toList();
    }

    @Override public List<String> getLabels() { return labels; }

    @Override
    public List<Content> getContentByLabel(String label) {
        return contents.stream().filter(content -> content.labels.contains(label))
                .<Content>map(content -> content).toList();
    }
}
