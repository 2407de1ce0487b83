package com.altato.laraver.ui.loader;

/**
 * Loader looks; each name is the indicator class that LoaderIndicatorFactory creates.
 */
public enum LoaderStyle {
    /**
     * The name must match an indicator class, so renaming a constant breaks the loader.
     */
    BallClipRotatePulseIndicator
}
