package cn.calrorix.hh.base.manager

import cn.calrorix.hh.base.BaseApp
import com.opensource.svgaplayer.SVGAParser

/**
 * Decodes SVGA animations from the app's assets.
 */
object SvgaManager {

    fun load(assetPath: String, callback: SVGAParser.ParseCompletion) {
        SVGAParser(BaseApp.instance).decodeFromAssets(assetPath, callback)
    }
}
