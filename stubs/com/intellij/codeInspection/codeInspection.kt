// Stand-in for the IDE's inspections, problems and quick fixes.
package com.intellij.codeInspection

import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiElementVisitor

abstract class LocalInspectionTool {
  abstract fun buildVisitor(holder: ProblemsHolder, isOnTheFly: Boolean): PsiElementVisitor
}

interface LocalQuickFix {
  fun getFamilyName(): String
  fun applyFix(project: Project, descriptor: ProblemDescriptor)
}

class ProblemDescriptor(val psiElement: PsiElement, val textRangeInElement: TextRange, vararg val fixes: LocalQuickFix)

class ProblemsHolder {
  val results = mutableListOf<ProblemDescriptor>()

  /**
   * Drops the description, which the IDE's holder keeps in the descriptor it registers.
   */
  fun registerProblem(element: PsiElement, range: TextRange, description: String, vararg fixes: LocalQuickFix) {
    results += ProblemDescriptor(element, range, *fixes)
  }
}
