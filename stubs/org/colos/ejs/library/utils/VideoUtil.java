// Stand-in for the simulation library's VideoUtil: no video capture.
package org.colos.ejs.library.utils;

public class VideoUtil { }
