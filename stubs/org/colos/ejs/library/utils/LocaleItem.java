// Stand-in for the simulation library's LocaleItem: a language the JVM knows, or the default one.
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.Objects;

public class LocaleItem {
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  static public LocaleItem getLocaleItem(String code) {
    if ("_default_".equals(code)) return new LocaleItem(null);
    for (Locale locale : Locale.getAvailableLocales())
      if (locale.toString().equals(code)) return new LocaleItem(locale);
    return null;
  }

  public boolean isDefaultItem() { return locale == null; }

  public boolean equals(Object other) {
    return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale);
  }
  public int hashCode() { return Objects.hashCode(locale); }
}
