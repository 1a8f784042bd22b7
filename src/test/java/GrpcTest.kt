/*
 * Tests the inspection that plugin.xml registers, via inspect, which lists the applied fix names
 * and then the resulting URL; also checks that the procedure icon is non-null and that PROTOC_UNIX
 * is the first distributive accepting this OS.
 */
import com.intellij.grpc.GrpcIcons
import com.intellij.grpc.requests.ProtocDistributive
import com.intellij.httpClient.http.request.psi.inspect
import org.junit.Assert.*
import org.junit.Test

class GrpcTest {
  @Test fun schemes() {
    assertEquals(listOf("Remove scheme", "h/a"), inspect("GRPC grpc://h/a"))
    assertEquals(listOf("Replace scheme with 'grpcs'", "grpcs://h/a"), inspect("GRPC https://h/a"))
    for (line in listOf("GRPC grpcs://h/a", "GET http://h/a", "grpc://h/a", "GRPC grpc:/h/a")) {
      // These lines yield no fix, so the result is just the URL after the first space.
      assertEquals(listOf(line.substringAfter(' ')), inspect(line))
    }
  }

  @Test fun icon() = assertNotNull(GrpcIcons.Procedure)

  @Test fun protoc() = assertEquals(ProtocDistributive.PROTOC_UNIX, ProtocDistributive.values().first { it.acceptsCurrentOS() })
}
