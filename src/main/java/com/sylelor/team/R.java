package com.sylelor.team;

public final class R {

    public static final class anim {
    }

    public static final class array {
    }

    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class font {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class layout {
    }

    public static final class menu {
    }

    public static final class mipmap {
    }

    public static final class navigation {
    }

    public static final class plurals {
    }

    public static final class raw {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] mainAttributeIds = {2130968826, 2130968837, 2130968848, 2130968849, 2130968850, 2130968853,
                2130968854, 2130968856, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130969681,
                2130969877, 2130969878, 2130969879, 2130969880, 2130969926, 2130969983, 2130969984};
        public static final int[] secondaryAttributeIds = {2130969057};
        public static final int[] tertiaryAttributeIds = {2130969920};
        public static final int[] pairedAttributeIds = {2130970237, 2130970238};
        public static final int[] linkedAttributeIds = {2130969171, 2130969172};
        public static final int[] frameAttributeIds = {16842927, 16842948, 2130969043, 2130969336, 2130969361, 2130969461, 2130970282};
        public static final int[] groupAttributeIds = {16842931, 2130969445, 2130969451};
        public static final int[] headerAttributeIds = {16842903, 2130970142};
        public static final int[] imageAttributeIds = {2130969304, 2130969305, 2130969306};
        public static final int[] justifyAttributeIds = {2130968661, 2130969691, 2130969692};
        public static final int[] keyAttributeIds = {2130969752, 2130969753, 2130969754, 2130969755, 2130969756};
        public static final int[] listAttributeIds = {2130969768, 2130969769, 2130969770, 2130969771, 2130969772};
        public static final int[] menuAttributeIds = {2130969309, 2130969467};
        public static final int[] navAttributeIds = {2130969911, 2130969912, 2130969913};
        public static final int[] optionAttributeIds = {2130969002, 2130969253, 2130969310, 2130970298};
        public static final int[] pressAttributeIds = {2130969264};
        public static final int[] progressAttributeIds = {2130970084, 2130970085, 2130970086, 2130970087, 2130970088};
    }

    public static final class xml {
    }
}
