/*
 * Defines the protoc version that is accepted, visible only within this file.
 */
package com.intellij.grpc.requests

private const val ACCEPTED_VERSION = "3.19.6"
