package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All tag definitions by id, and how many definitions share each id.
 */
public final class TagRegistry {
    public static final Map<Integer, List<TagInfo>> tagsById = new HashMap<>();
    public static final Map<Integer, Integer> tagCounts = new HashMap<>();

    static {
        for (List<? extends TagInfo> list : Arrays.<List<? extends TagInfo>>asList(TagDefinitions.tags, ExifTags.allTags,
                GpsTagDefinitions.allTags, XpTagDefinitions.allTags, GdalTags.tags, ChartTagConstants.tagDescriptors,
                ImageDataTags.ALL_TAGS)) {
            for (TagInfo tag : list) {
                List<TagInfo> tags = tagsById.get(tag.tagId);
                if (tags == null) {
                    tags = new ArrayList<>();
                    tagsById.put(tag.tagId, tags);
                }
                tags.add(tag);
                tagCounts.put(tag.tagId, tags.size());
            }
        }
    }

    private TagRegistry() {
    }

    /**
     * The definition for the directory the entry was read from, else the first one with its id,
     * else the placeholder.
     */
    public static TagInfo find(int tagId, int directoryType) {
        List<TagInfo> tags = tagsById.get(tagId);
        if (tags == null) {
            return TagConstants.PLACEHOLDER_TAG;
        }
        for (TagInfo tag : tags) {
            if (tag.tagDirectory.directoryType == directoryType) {
                return tag;
            }
        }
        return tags.get(0);
    }
}
