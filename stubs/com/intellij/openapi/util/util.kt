// Stand-in for the IDE's text range and OS facts.
package com.intellij.openapi.util

class TextRange(val startOffset: Int, val endOffset: Int) {
  fun grown(lengthDelta: Int) = TextRange(startOffset, endOffset + lengthDelta)
}

object SystemInfo {
  private val os = System.getProperty("os.name").lowercase()
  val isWindows = os.startsWith("windows")
  val isMac = os.startsWith("mac")
  val isUnix = !isWindows
}
