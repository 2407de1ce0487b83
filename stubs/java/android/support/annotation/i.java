/** Stand-in for a support-annotation marker under its shipped short name; it carries no behaviour. */
package android.support.annotation; public @interface i {}
