/*
 * Flags the scheme of an HTTP-client request whose method is GRPC when that scheme is grpc, http
 * or https, and offers a quick fix that either deletes it or swaps https for grpcs. The inspection
 * hands each element to the visitor, which ignores anything but a scheme. For a scheme, it climbs
 * to the enclosing request target and builds a range spanning the scheme plus its "://" separator.
 * The fix later replaces exactly that range, so the range and the replacement text must both
 * include the separator.
 */
package com.intellij.grpc.restClient

import com.intellij.codeInspection.LocalInspectionTool
import com.intellij.codeInspection.LocalQuickFix
import com.intellij.codeInspection.ProblemDescriptor
import com.intellij.codeInspection.ProblemsHolder
import com.intellij.grpc.GrpcBundle
import com.intellij.httpClient.http.request.psi.HttpRequest
import com.intellij.httpClient.http.request.psi.HttpRequestTarget
import com.intellij.httpClient.http.request.psi.HttpScheme
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange
import com.intellij.psi.ElementManipulators
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiElementVisitor
import com.intellij.psi.util.PsiTreeUtil

class GrpcSchemesInspection : LocalInspectionTool() {
  override fun buildVisitor(holder: ProblemsHolder, isOnTheFly: Boolean): PsiElementVisitor = GrpcSchemesVisitor(holder)
}

class GrpcSchemesVisitor(private val holder: ProblemsHolder) : PsiElementVisitor() {
  override fun visitElement(element: PsiElement) {
    if (element !is HttpScheme) return

    if (element.hasGrpcMethod()) {
      element.checkRequestWithGrpcMethod(holder)
    }
  }

  private fun HttpScheme.hasGrpcMethod(): Boolean {
    // Case-sensitive match. A request without a method never matches.
    return PsiTreeUtil.getParentOfType(this, HttpRequest::class.java, true)?.method?.text == "GRPC"
  }

  private fun HttpScheme.checkRequestWithGrpcMethod(holder: ProblemsHolder) {
    // If the scheme has no enclosing request target, or the separator check fails, no problem is
    // reported.
    val elementToReportOn = findElementToReportOn(this) ?: return
    val rangeToReportOn = computeRangeToReportOn(elementToReportOn) ?: return

    // Any other scheme, including "grpcs", gets no problem.
    when (this.text) {
      "grpc", "http" -> {
        // An empty new scheme tells the fix to delete the scheme together with its separator,
        // leaving the bare host.
        holder.registerProblem(
          elementToReportOn,
          rangeToReportOn,
          GrpcBundle.message("grpc.schemes.remove.fix.name"),
          GrpcChangeSchemeFix("")
        )
      }
      "https" -> {
        holder.registerProblem(
          elementToReportOn,
          rangeToReportOn,
          GrpcBundle.message("grpc.schemes.replace.fix.name", "grpcs"),
          GrpcChangeSchemeFix("grpcs")
        )
      }
    }
  }

  private fun findElementToReportOn(scheme: HttpScheme) =
    PsiTreeUtil.getParentOfType(scheme, HttpRequestTarget::class.java, true)

  private fun computeRangeToReportOn(requestTarget: HttpRequestTarget): TextRange? {
    val scheme = requestTarget.scheme ?: return null
    val schemeRange = scheme.textRangeInParent

    // Report only when "://" directly follows the scheme text. Without it, grown(3) would cover
    // three characters that are not the separator, so no problem is registered.
    if (requestTarget.text?.substringAfter(scheme.text)?.startsWith("://") != true) {
      return null
    }

    // Widen the scheme range to cover the "://" separator as well
    return schemeRange.grown(3)
  }
}

/**
 * The family name reuses the message of the matching registered problem, so the fix text matches
 * the problem text.
 */
class GrpcChangeSchemeFix(private val newScheme: String) : LocalQuickFix {
  override fun getFamilyName(): String =
    if (newScheme.isEmpty()) GrpcBundle.message("grpc.schemes.remove.fix.name")
    else GrpcBundle.message("grpc.schemes.replace.fix.name", newScheme)

  override fun applyFix(project: Project, descriptor: ProblemDescriptor) {
    val newText = if (newScheme.isEmpty()) "" else "$newScheme://"
    ElementManipulators.handleContentChange(descriptor.psiElement, descriptor.textRangeInElement, newText)
  }
}
