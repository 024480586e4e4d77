// Stand-in for the simulation library's HtmlPageInfo: a description page for one language.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem locale;

  // The pages themselves are shown by no part of this stand-in.
  public HtmlPageInfo(LocaleItem locale, String page, String greetPage) { this.locale = locale; }

  public LocaleItem getLocaleItem() { return locale; }
}
