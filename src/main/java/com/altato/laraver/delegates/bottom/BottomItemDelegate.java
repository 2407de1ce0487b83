package com.altato.laraver.delegates.bottom;

import com.altato.laraver.delegates.LaraverDelegate;

/**
 * A page shown under one tab of a {@link BaseBottomDelegate}.
 */
public abstract class BottomItemDelegate extends LaraverDelegate {
}
