// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAVideoEntity (no registry serves
// SVGAPlayer): a decoded animation. The stand-in keeps nothing of the file.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
