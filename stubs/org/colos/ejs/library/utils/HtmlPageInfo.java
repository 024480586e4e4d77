// Stand-in for the simulation library's HtmlPageInfo: a description page for one language.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem locale;
  private final String page, greetPage;

  public HtmlPageInfo(LocaleItem locale, String page, String greetPage) {
    this.locale = locale;
    this.page = page;
    this.greetPage = greetPage;
  }

  public LocaleItem getLocaleItem() { return locale; }
}
