package com.brinedor.mqtt;

import com.brinedor.mqtt.properties.MqttProperties;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.integration.mqtt.core.DefaultMqttPahoClientFactory;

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
    if (properties.getPassword() != null) options.setPassword(properties.getPassword().toCharArray());
    if (properties.getCleanSession() != null) options.setCleanSession(properties.getCleanSession());
    options.setKeepAliveInterval(properties.getKeepAlive());
    return factory;
  }
}
