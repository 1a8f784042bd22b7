// Stand-in for the IDE's HTTP client: its request PSI, and a host that runs the inspection plugin.xml registers.
package com.intellij.httpClient.http.request.psi

import com.intellij.codeInspection.LocalInspectionTool
import com.intellij.codeInspection.ProblemsHolder
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiElement

class HttpMethod(text: String) : PsiElement(text)

class HttpScheme(text: String) : PsiElement(text)

class HttpRequestTarget(text: String, offset: Int, val scheme: HttpScheme?) : PsiElement(text, offset, scheme)

class HttpRequest(text: String, val method: HttpMethod?, target: HttpRequestTarget) : PsiElement(text, 0, method, target)

/**
 * Uses only the first implementationClass in plugin.xml and applies every fix at once; the IDE
 * applies a fix only when the user chooses it.
 */
fun inspect(line: String): List<String> {
  val url = line.substringAfter(' ')
  val scheme = Regex("^[A-Za-z]+(?=:/)").find(url)?.let { HttpScheme(it.value) }
  val target = HttpRequestTarget(url, line.length - url.length, scheme)
  val method = line.substringBefore(' ', "").ifEmpty { null }?.let(::HttpMethod)
  val plugin = HttpRequest::class.java.getResource("/META-INF/plugin.xml")!!.readText()
  val inspection = Regex("implementationClass=\"(.+?)\"").find(plugin)!!.groupValues[1]
  val tool = Class.forName(inspection).getDeclaredConstructor().newInstance() as LocalInspectionTool
  val holder = ProblemsHolder()
  HttpRequest(line, method, target).accept(tool.buildVisitor(holder, false))
  val project = object : Project {}
  return holder.results.flatMap { problem -> problem.fixes.map { it.applyFix(project, problem); it.getFamilyName() } } + target.text
}

fun main(args: Array<String>) = args.forEach { println("$it -> ${inspect(it)}") }
