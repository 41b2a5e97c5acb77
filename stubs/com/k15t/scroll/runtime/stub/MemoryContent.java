/*
 * Stand-in for the host wiki, which cannot run here: content held in memory.
 */
package com.k15t.scroll.runtime.stub;

import com.k15t.scroll.runtime.api.content.permission.ContentPermission;
import com.k15t.scroll.runtime.api.content.repository.Attachment;
import com.k15t.scroll.runtime.api.content.repository.Content;
import com.k15t.scroll.runtime.api.content.repository.ContentMode;
import com.k15t.scroll.runtime.api.content.repository.Repository;
import com.k15t.scroll.runtime.api.content.transform.ContentTransformationException;
import com.k15t.scroll.runtime.api.content.transform.ContentTransformationHandler;

import java.security.Principal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Content of a {@link MemoryRepository}, created by {@link MemoryRepository#add}; the caller sets its fields.
 */
public class MemoryContent implements Content {

    public String key;
    public final Map<String, String> metadata = new HashMap<>();
    public final Map<ContentMode, String> bodies = new EnumMap<>(ContentMode.class);
    public final List<String> labels = new ArrayList<>();
    public final List<Attachment> attachments = new ArrayList<>();
    public Instant created = Instant.now();
    public Instant modified = created;
    public String creator;
    public String modifier;
    public String revision;
    public String revisionComment;
    private final MemoryRepository repository;
    private final String id;
    private final Type type;
    private final String title;
    private final MemoryContent parent;
    private final List<MemoryContent> children = new ArrayList<>();

    MemoryContent(MemoryRepository repository, String id, Type type, String title, MemoryContent parent) {
        this.repository = repository;
        this.id = id;
        this.type = type;
        this.title = title;
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    String body(ContentMode mode) { return bodies.getOrDefault(mode, ""); }

    private Content sibling(int offset) {
        List<MemoryContent> group = parent != null ? parent.children
                : repository.contents.stream().filter(content -> content.parent == null).toList();
        int index = group.indexOf(this) + offset;
        return index >= 0 && index < group.size() ? group.get(index) : null;
    }

    @Override public String getId() { return id; }
    @Override public String getTitle() { return title; }
    @Override public String getMetadata(String key) { return metadata.get(key); }
    @Override public Type getType() { return type; }

    @Override
    public String getContent() throws ContentTransformationException {
        return getContent(ContentMode.VIEW, null);
    }

    @Override
    public String getContent(ContentTransformationHandler transformationHandler) throws ContentTransformationException {
        return getContent(ContentMode.VIEW, transformationHandler);
    }

    @Override
    public String getContent(ContentMode mode) throws ContentTransformationException {
        return getContent(mode, null);
    }

    @Override
    public String getContent(ContentMode mode, ContentTransformationHandler transformationHandler)
            throws ContentTransformationException {
        return transformationHandler == null ? body(mode) : transformationHandler.transform(body(mode));
    }

    @Override public boolean isHomePage() { return this == repository.getHomePage(); }
    @Override public Instant getCreationDate() { return created; }
    @Override public Instant getLastModificationDate() { return modified; }
    @Override public String getCreator() { return creator; }
    @Override public String getLastModifier() { return modifier; }
    @Override public String getRevision() { return revision; }
    @Override public String getRevisionComment() { return revisionComment; }
    @Override public String getUrl() { return "/" + repository.getKey() + "/" + id; }
    @Override public String getShortUrl() { return "/x/" + id; }
    @Override public Content getPrevious() { return sibling(-1); }
    @Override public Content getNext() { return sibling(1); }
    @Override public List<MemoryContent> getChildren() { return children; }
    @Override public boolean hasChildren() { return !children.isEmpty(); }
    @Override public Content getParent() { return parent; }

    @Override
    public List<MemoryContent> getAncestors() {
        List<MemoryContent> ancestors = new ArrayList<>();
        for (MemoryContent ancestor = parent; ancestor != null; ancestor = ancestor.parent) {
            ancestors.add(0, ancestor);
        }
        return ancestors;
    }

    @Override public List<Attachment> getAttachments() { return attachments; }
    @Override public Repository getRepository() { return repository; }
    @Override public List<String> getLabels() { return labels; }

    @Override
    public boolean hasPermission(Principal user, ContentPermission permission) {
        return repository.hasPermission(user, permission);
    }
}
