package com.altato.laraver.delegates.bottom;

/**
 * One tab of the bottom bar: its icon (an Iconify text such as "{fa-home}") and its title.
 */
public final class BottomTabBean {

    /**
     * No equals or hashCode, so as a map key each instance is its own tab even with the same icon
     * and title.
     */
    private final CharSequence ICON;
    private final CharSequence TITLE;

    public BottomTabBean(CharSequence icon, CharSequence title) {
        this.ICON = icon;
        this.TITLE = title;
    }

    public CharSequence getIcon() {
        return ICON;
    }

    public CharSequence getTitle() {
        return TITLE;
    }
}
