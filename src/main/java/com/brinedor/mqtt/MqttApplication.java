/*
 * Connects a Spring Boot application to an MQTT broker through Spring Integration, with one Paho
 * client factory configured from the bound MQTT properties. Messages sent to the outbound channel
 * are published by a producer client. A consumer client's subscriptions feed an executor channel,
 * then a handler built from a configured class.
 */
package com.brinedor.mqtt;

import com.brinedor.mqtt.properties.MqttProperties;
import java.util.concurrent.Executors;
import org.springframework.beans.BeanUtils;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.integration.dsl.IntegrationFlow;
import org.springframework.integration.mqtt.core.DefaultMqttPahoClientFactory;
import org.springframework.integration.mqtt.inbound.MqttPahoMessageDrivenChannelAdapter;
import org.springframework.integration.mqtt.outbound.MqttPahoMessageHandler;

@SpringBootApplication
public class MqttApplication {
  public static void main(String[] args) {
    SpringApplication.run(MqttApplication.class, args);
  }

  @Bean
  DefaultMqttPahoClientFactory mqttClientFactory(MqttProperties properties) {
    var factory = new DefaultMqttPahoClientFactory();
    var options = factory.getConnectionOptions();
    options.setServerURIs(new String[] {properties.getUrl()});
    options.setUserName(properties.getUsername());
    // A null password leaves the option unset instead of failing on toCharArray. Likewise, a null
    // clean-session flag keeps the Paho default.
    if (properties.getPassword() != null) options.setPassword(properties.getPassword().toCharArray());
    if (properties.getCleanSession() != null) options.setCleanSession(properties.getCleanSession());
    options.setKeepAliveInterval(properties.getKeepAlive());
    return factory;
  }

  @Bean
  IntegrationFlow mqttOutboundFlow(MqttProperties properties) {
    var handler = new MqttPahoMessageHandler(properties.getProducerClientId(), mqttClientFactory(properties));
    handler.setDefaultTopic(properties.getProducerDefaultTopic());
    return IntegrationFlow.from("mqttOutboundChannel").handle(handler).get();
  }

  @Bean
  IntegrationFlow mqttInboundFlow(MqttProperties properties) {
    // Topic filters are split on commas without trimming, so "a,b" subscribes to "a" and "b". The
    // fixed pool of size concurrency lets that many messages be handled at once. The handler class
    // needs a no-argument constructor for instantiateClass.
    return IntegrationFlow.from(new MqttPahoMessageDrivenChannelAdapter(properties.getConsumerClientId(),
        mqttClientFactory(properties), properties.getTopicFilters().split(",")))
        .channel(c -> c.executor(Executors.newFixedThreadPool(properties.getConcurrency())))
        .handle(BeanUtils.instantiateClass(properties.getMessageHandler()))
        .get();
  }
}
