/*
 * Lists the downloadable protoc executables, one per operating system, each paired with a check
 * for whether the running OS matches it.
 */
package com.intellij.grpc.requests

import com.intellij.openapi.util.SystemInfo

enum class ProtocDistributive(val url: String, val acceptsCurrentOS: () -> Boolean) {
  PROTOC_MAC("https://repo1.maven.org/maven2/com/google/protobuf/protoc/3.19.6/protoc-3.19.6-osx-x86_64.exe", { SystemInfo.isMac }),
  /**
   * SystemInfo.isUnix is also true on macOS, so both this entry and PROTOC_MAC accept a Mac.
   */
  PROTOC_UNIX("https://repo1.maven.org/maven2/com/google/protobuf/protoc/3.19.6/protoc-3.19.6-linux-x86_64.exe", { SystemInfo.isUnix }),
  PROTOC_WINDOWS("https://repo1.maven.org/maven2/com/google/protobuf/protoc/3.19.6/protoc-3.19.6-windows-x86_64.exe", { SystemInfo.isWindows })
}
