/*
 * Fetches a keyed message from messages.GrpcBundle and fills its placeholders with MessageFormat.
 */
package com.intellij.grpc

import java.text.MessageFormat
import java.util.ResourceBundle

object GrpcBundle {
  private val bundle = ResourceBundle.getBundle("messages.GrpcBundle")

  fun message(key: String, vararg params: Any): String = MessageFormat.format(bundle.getString(key), *params)
}
