/*
 * Logs the payload of each message it is handed at info level and does nothing else with it.
 */
package com.brinedor.mqtt.handler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessagingException;

public class DefaultMqttMessageHandler implements MqttMessageHandler {

  private static final Logger log = LoggerFactory.getLogger(DefaultMqttMessageHandler.class);

  @Override
  public void handleMessage(Message<?> message) throws MessagingException {
    // The payload is rendered through its toString by the %s placeholder.
    log.info(String.format("receive message [%s]", message.getPayload()));
  }
}
