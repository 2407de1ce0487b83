/*
 * Empty package-private class with no members or behaviour.
 */
package com.altato.fastbrowser.weight;

class EmptyMarker {
}
