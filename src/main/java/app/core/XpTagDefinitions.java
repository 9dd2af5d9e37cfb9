/*
 * Defines seven tag descriptors, each with a name, a numeric id and the root directory, and
 * gathers them in allTags. The first two use TypedFieldDescriptor and the other five use
 * XpFieldDescriptor.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.nativebridge.___8;

public final class XpTagDefinitions {

    public static final TypedFieldDescriptor ratingTag = new TypedFieldDescriptor(___8.___66(656), 18246, ExifDirectory.ROOT_DIRECTORY);

    public static final TypedFieldDescriptor ratingPercentTag = new TypedFieldDescriptor("RatingPercent", 18249, ExifDirectory.ROOT_DIRECTORY);

    public static final XpFieldDescriptor xpTitleTag = new XpFieldDescriptor("XPTitle", 40091, ExifDirectory.ROOT_DIRECTORY);

    public static final XpFieldDescriptor xpCommentTag = new XpFieldDescriptor("XPComment", 40092, ExifDirectory.ROOT_DIRECTORY);

    public static final XpFieldDescriptor xpAuthorTag = new XpFieldDescriptor("XPAuthor", 40093, ExifDirectory.ROOT_DIRECTORY);

    public static final XpFieldDescriptor xpKeywordsTag = new XpFieldDescriptor("XPKeywords", 40094, ExifDirectory.ROOT_DIRECTORY);

    public static final XpFieldDescriptor xpSubjectTag = new XpFieldDescriptor("XPSubject", 40095, ExifDirectory.ROOT_DIRECTORY);

    /**
     * The list has a fixed order and cannot be changed: Arrays.asList fixes its size and the
     * unmodifiable wrapper rejects set, add and remove with UnsupportedOperationException.
     */
    public static final List<TagInfo> allTags = Collections.unmodifiableList(Arrays.asList(new TagInfo[]{ratingTag, ratingPercentTag, xpTitleTag, xpCommentTag, xpAuthorTag, xpKeywordsTag, xpSubjectTag}));
}
