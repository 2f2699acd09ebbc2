/*
 * Adds no methods to Spring's MessageHandler, so an implementation supplies only handleMessage.
 */
package com.brinedor.mqtt.handler;

import org.springframework.messaging.MessageHandler;

public interface MqttMessageHandler extends MessageHandler {
}
