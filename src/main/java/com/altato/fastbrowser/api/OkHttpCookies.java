/*
 * Makes an OkHttp Cookie serializable by writing its fields by hand, since the Cookie itself sits
 * in transient fields. writeObject records name, value, expiry, domain, path and four flags in a
 * fixed order that readObject reads back, rebuilding a Cookie into clientCookies. getCookies
 * returns that rebuilt cookie when present, else the one passed to the constructor.
 */
package com.altato.fastbrowser.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class OkHttpCookies implements Serializable {
    /**
     * After deserialization this final field is null, because transient fields are not restored;
     * clientCookies holds the cookie instead.
     */
    private final transient Cookie cookies;
    private transient Cookie clientCookies;

    public OkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        Cookie returnCookies = this.cookies;
        if (this.clientCookies != null) {
            returnCookies = this.clientCookies;
        }

        return returnCookies;
    }

    /**
     * The write order must match the read order in readObject exactly, or stored cookies read back
     * with fields swapped or fail to load.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(this.cookies.name());
        out.writeObject(this.cookies.value());
        out.writeLong(this.cookies.expiresAt());
        out.writeObject(this.cookies.domain());
        out.writeObject(this.cookies.path());
        out.writeBoolean(this.cookies.secure());
        out.writeBoolean(this.cookies.httpOnly());
        out.writeBoolean(this.cookies.hostOnly());
        out.writeBoolean(this.cookies.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // persistent must still be read so the stream position stays in step with writeObject.
        boolean persistent = in.readBoolean();
        Cookie.Builder builder = (new Cookie.Builder())
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // Host-only cookies are rebuilt with hostOnlyDomain(domain), all others with domain(domain),
        // so the domain matching is restored.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        if (secure) {
            builder = builder.secure();
        }

        if (httpOnly) {
            builder = builder.httpOnly();
        }

        this.clientCookies = builder.build();
    }
}
