package com.k15t.scroll.runtime.api.content.repository;

import com.k15t.scroll.runtime.api.content.permission.ContentPermission;
import com.k15t.scroll.runtime.api.content.transform.ContentTransformationException;
import com.k15t.scroll.runtime.api.content.transform.ContentTransformationHandler;

import java.security.Principal;
import java.time.Instant;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Content from Confluence. It represents an entity in Confluence, such as a page,
 * a blogpost, or the repository description.
 *
 * @see Repository
 */
public interface Content {

    /**
     * This is the ID of this content.
     */
    String getId();

    /**
     * This is the title of this content.
     *
     * @return the title of this content.
     */
    String getTitle();

    /**
     * This is the metadata of this content.
     *
     * @param key the metadata key
     * @return the metadata matching the key
     */
    String getMetadata(String key);

    /**
     * This returns type of this content.
     *
     * @return the content type (page, blogPost, repository description)
     */
    Type getType();

    /**
     * This is the content of this page in a standard Java string. If you send this content to
     * the browser then it is yours to worry about escaping.
     *
     * @throws ContentTransformationException is thrown if any error occurs during content transformation.
     */
    String getContent() throws ContentTransformationException;

    /**
     * This is the content of this page in a standard Java string. If you send this content to
     * the browser then it is yours to worry about escaping.
     *
     * @throws ContentTransformationException is thrown if any error occurs during content transformation.
     */
    String getContent(@Nullable ContentTransformationHandler transformationHandler) throws ContentTransformationException;

    /**
     * This is the content of this page in a standard Java string. If you send this content to
     * the browser then it is yours to worry about escaping.
     *
     * @param mode Decides in which format the content will be returned.
     * @throws ContentTransformationException is thrown if any error occurs during content transformation.
     */
    String getContent(ContentMode mode) throws ContentTransformationException;

    /**
     * This is the content of this page in a standard Java string. If you send this content to
     * the browser then it is yours to worry about escaping.
     *
     * @param mode Decides in which format the content will be returned.
     * @throws ContentTransformationException is thrown if any error occurs during content transformation.
     */
    String getContent(ContentMode mode, @Nullable ContentTransformationHandler transformationHandler) throws ContentTransformationException;

    /**
     * Returns true if this content is the home page of this {@link Repository}.
     */
    boolean isHomePage();

    /**
     * This returns a timestamp with the creation date of this content.
     */
    Instant getCreationDate();

    /**
     * This returns a timestamp with the date where this content was last modified.
     */
    Instant getLastModificationDate();

    /**
     * This returns the username of the user that created this content.
     */
    String getCreator();

    /**
     * This returns the username of the user that last modified this content.
     */
    String getLastModifier();

    /**
     * This returns the current revision number (string) of this content.
     */
    String getRevision();

    /**
     * Returns the comment recorded with the revision that getRevision reports. Unlike most getters
     * here, this one has no documentation of its own. Nothing in this interface says whether the
     * result may be null or empty, so callers should handle both.
     */
    String getRevisionComment();

    /**
     * this returns the URL at which this content is rendered.
     */
    String getUrl();

    /**
     * Returns the short URL at which this content is rendered.
     */
    String getShortUrl();

    /**
     * Returns the content before this one. This interface does not define the ordering, or what is
     * returned when there is no previous content. Callers should expect null at the first
     * position.
     */
    Content getPrevious();

    /**
     * Returns the content after this one, in the same unspecified ordering as getPrevious. Callers
     * should likewise expect null at the last position.
     */
    Content getNext();

    /**
     * This return the children of this content.
     */
    List<? extends Content> getChildren();

    /**
     * This indicates if this content has any children or not.
     */
    boolean hasChildren();

    /**
     * This returns the parent of this content.
     */
    Content getParent();

    /**
     * This returns a list of ancestors of this content.
     */
    List<? extends Content> getAncestors();

    /**
     * This returns a list of attachments of this content.
     */
    List<Attachment> getAttachments();

    /**
     * This returns the repository that contains this content.
     */
    Repository getRepository();

    /**
     * This returns a list of labels for this content.
     */
    List<String> getLabels();

    /**
     * This checks if the user has the given permission on this content.
     *
     * @param user       the principal of the current user.
     * @param permission the permission
     * @return true if the user has the permission.
     */
    boolean hasPermission(Principal user, ContentPermission permission);

    /**
     * The kinds of content that getType can report, matching the page, blog post and repository
     * description named in the interface comment. A switch over getType needs a case for every
     * constant, so adding a kind affects every such switch.
     */
    enum Type {
        PAGE,
        BLOG_POST,
        /**
         * The repository description is itself a Content, so code that walks content must not
         * assume each item is a page or a blog post.
         */
        REPOSITORY_DESCRIPTION,
    }
}
