package com.common.xq.widget.tabbar.vertical;

import androidx.annotation.DrawableRes;

/** A tab of the vertical tab bar, described by its badge, icon and title. */
public interface ITabView {

    ITabView setBadge(TabBadge badge);

    ITabView setIcon(TabIcon icon);

    ITabView setTitle(TabTitle title);

    /** @param resId background drawable; -1 keeps the current one */
    ITabView setBackground(int resId);

    /** The count shown on the tab; 0 shows none. */
    class TabBadge {
        final int number;

        TabBadge(Builder builder) {
            number = builder.number;
        }

        public static class Builder {
            private int number;

            public Builder setBadgeNumber(int number) {
                this.number = number;
                return this;
            }

            public TabBadge build() {
                return new TabBadge(this);
            }
        }
    }

    /** The icons shown before the title when selected and not; 0 shows none. */
    class TabIcon {
        final int selectedIcon, normalIcon;

        TabIcon(Builder builder) {
            selectedIcon = builder.selectedIcon;
            normalIcon = builder.normalIcon;
        }

        public static class Builder {
            private int selectedIcon, normalIcon;

            public Builder setIcon(@DrawableRes int selectedIcon, @DrawableRes int normalIcon) {
                this.selectedIcon = selectedIcon;
                this.normalIcon = normalIcon;
                return this;
            }

            public TabIcon build() {
                return new TabIcon(this);
            }
        }
    }

    /** The title text, its size in sp and its colours when selected and not. */
    class TabTitle {
        final String content;
        final int textSize, selectedColor, normalColor;

        TabTitle(Builder builder) {
            content = builder.content;
            textSize = builder.textSize;
            selectedColor = builder.selectedColor;
            normalColor = builder.normalColor;
        }

        public static class Builder {
            private String content = "";
            private int textSize = 16, selectedColor = 0xFF333333, normalColor = 0xFF999999;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextSize(int sp) {
                this.textSize = sp;
                return this;
            }

            public Builder setTextColor(int selectedColor, int normalColor) {
                this.selectedColor = selectedColor;
                this.normalColor = normalColor;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
