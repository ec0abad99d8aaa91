package stubs.kafka;

import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.kafka.KafkaAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.kafka.test.EmbeddedKafkaBroker;

/**
 * Stand-in for the platform's Kafka server: spring-kafka-test's embedded broker, started inside the
 * program on the port of the setting kafka.embedded.port, unless kafka.embedded.enabled is false
 * (then spring.kafka.bootstrap-servers names a real broker).
 */
@Configuration
@AutoConfigureBefore(KafkaAutoConfiguration.class)
@ConditionalOnProperty(name = "kafka.embedded.enabled", havingValue = "true", matchIfMissing = true)
public class EmbeddedKafkaConfig {

    @Bean
    public EmbeddedKafkaBroker embeddedKafkaBroker(Environment environment) {
        int port = environment.getProperty("kafka.embedded.port", Integer.class, 9092);
        return new EmbeddedKafkaBroker(1, false, 1).kafkaPorts(port);
    }
}
