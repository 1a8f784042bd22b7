// Stand-in for the IDE's icon manager: loads the file through the class loader; draws no SVG.
package com.intellij.ui

import javax.swing.ImageIcon

object IconManager {
  @JvmStatic fun getInstance() = this

  fun loadRasterizedIcon(path: String, classLoader: ClassLoader, cacheKey: Int, flags: Int) = ImageIcon(classLoader.getResource(path))
}
