// Stand-in for the simulation library's TranslatorUtil: no translations.
package org.colos.ejs.library.utils;

public class TranslatorUtil { }
