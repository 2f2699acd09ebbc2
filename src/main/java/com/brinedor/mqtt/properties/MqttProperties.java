/*
 * Binds configuration values under the brinedor.mqtt prefix onto a Spring bean whose getters and
 * setters Lombok generates.
 */
package com.brinedor.mqtt.properties;

import com.brinedor.mqtt.handler.MqttMessageHandler;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "brinedor.mqtt")
@Data
public class MqttProperties {
  private String url;

  private String username;

  private String password;

  private String producerDefaultTopic = "/mqtt/test";

  private String consumerClientId;

  private String producerClientId;

  /**
   * Boxed with no default, so it stays null when unset, unlike keepAlive and concurrency.
   */
  private Boolean cleanSession;

  private Integer keepAlive = 60;

  private String topicFilters;

  private Integer concurrency = 1;

  /**
   * Holds a class rather than a handler instance.
   */
  private Class<MqttMessageHandler> messageHandler;
}
