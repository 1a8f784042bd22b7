// Stand-in for the IDE's PSI: a text tree, its visitor and its rewriting.
package com.intellij.psi

import com.intellij.openapi.util.TextRange

open class PsiElement(var text: String, offsetInParent: Int = 0, vararg children: PsiElement?) {
  var parent: PsiElement? = null
  val textRangeInParent = TextRange(offsetInParent, offsetInParent + text.length)
  private val children = children.filterNotNull().onEach { it.parent = this }

  fun accept(visitor: PsiElementVisitor) {
    visitor.visitElement(this)
    children.forEach { it.accept(visitor) }
  }
}

abstract class PsiElementVisitor {
  open fun visitElement(element: PsiElement) {}
}

object ElementManipulators {
  /**
   * Replaces text in place; IntelliJ instead delegates to the element's registered manipulator.
   */
  fun handleContentChange(element: PsiElement, range: TextRange, newContent: String) {
    element.text = element.text.replaceRange(range.startOffset, range.endOffset, newContent)
  }
}
