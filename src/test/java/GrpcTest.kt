import com.intellij.grpc.requests.ProtocDistributive
import org.junit.Assert.assertEquals
import org.junit.Test

class GrpcTest {
  @Test fun protoc() = assertEquals(ProtocDistributive.PROTOC_UNIX, ProtocDistributive.values().first { it.acceptsCurrentOS() })
}
