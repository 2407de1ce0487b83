/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.altato.fastbrowser.translation;

class TranslationStub {
}
