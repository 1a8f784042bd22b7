// Stand-in for the IDE's HTTP client's request PSI.
package com.intellij.httpClient.http.request.psi

import com.intellij.psi.PsiElement

class HttpMethod(text: String) : PsiElement(text)

class HttpScheme(text: String) : PsiElement(text)

class HttpRequestTarget(text: String, offset: Int, val scheme: HttpScheme?) : PsiElement(text, offset, scheme)

class HttpRequest(text: String, val method: HttpMethod?, target: HttpRequestTarget) : PsiElement(text, 0, method, target)
