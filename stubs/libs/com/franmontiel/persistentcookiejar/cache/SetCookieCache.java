// Stands in for PersistentCookieJar's SetCookieCache: a set of cookies, one per name, domain and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {

    private final Set<Key> cookies = new LinkedHashSet<>();

    @Override
    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            Key key = new Key(cookie);
            cookies.remove(key);
            cookies.add(key);
        }
    }

    @Override
    public Iterator<Cookie> iterator() {
        final Iterator<Key> keys = cookies.iterator();
        return new Iterator<Cookie>() {
            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public Cookie next() {
                return keys.next().cookie;
            }

            @Override
            public void remove() {
                keys.remove();
            }
        };
    }

    /** A cookie compared by what identifies it, so a newer value replaces the older one. */
    private static final class Key {
        final Cookie cookie;

        Key(Cookie cookie) {
            this.cookie = cookie;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Key)) {
                return false;
            }
            Cookie other = ((Key) o).cookie;
            return other.name().equals(cookie.name())
                    && other.domain().equals(cookie.domain())
                    && other.path().equals(cookie.path())
                    && other.secure() == cookie.secure()
                    && other.hostOnly() == cookie.hostOnly();
        }

        @Override
        public int hashCode() {
            return Objects.hash(cookie.name(), cookie.domain(), cookie.path(), cookie.secure(), cookie.hostOnly());
        }
    }
}
