/*
 * Starts the full application context and checks a round trip: text sent through the sender must
 * reach the inbound handler, seen by polling captured standard output.
 */
package com.brinedor.mqtt;

import static org.awaitility.Awaitility.await;

import com.brinedor.mqtt.sender.MqttMessageSender;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class MqttApplicationTests {
  @Test
  void sentMessageIsReceived(@Autowired MqttMessageSender sender, CapturedOutput output) {
    sender.send("hello");
    // Awaitility's default ten-second limit applies, and the expected text depends on the
    // configured handler's output format.
    await().until(() -> output.getOut().contains("receive message [hello]"));
  }
}
