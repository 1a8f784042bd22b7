// Stand-in for the IDE's PSI tree helpers.
package com.intellij.psi.util

import com.intellij.psi.PsiElement

object PsiTreeUtil {
  fun <T : PsiElement> getParentOfType(element: PsiElement, aClass: Class<T>, strict: Boolean): T? =
    generateSequence(if (strict) element.parent else element) { it.parent }.filterIsInstance(aClass).firstOrNull()
}
