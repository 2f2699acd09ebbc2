/*
 * Spring Integration builds the implementation, so each send call becomes a message placed on the
 * mqttOutboundChannel channel.
 */
package com.brinedor.mqtt.sender;

import org.springframework.integration.annotation.MessagingGateway;
import org.springframework.messaging.handler.annotation.Header;
import org.springframework.stereotype.Component;

@Component
@MessagingGateway(defaultRequestChannel = "mqttOutboundChannel")
public interface MqttMessageSender {
  /**
   * Sets no topic header, only the payload.
   */
  void send(String payload);

  /**
   * The topic goes into the mqtt_topic header, not the payload.
   */
  void send(@Header("mqtt_topic") String topic, String payload);

  void send(@Header("mqtt_topic") String topic, @Header("mqtt_qos") int qos, String payload);
}
