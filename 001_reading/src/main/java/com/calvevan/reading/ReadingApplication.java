/*
 * Boots the reading service with Spring Boot. Components are scanned in the listed packages and
 * MyBatis mappers come from the dao package. Cache annotations, async methods and scheduled jobs
 * are switched on.
 */
package com.calvevan.reading;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * 阅读平台服务启动类
 */
@SpringBootApplication(scanBasePackages = {"com.calvevan", "com.we", "com.tfedu", "net.calvevan", "stubs"})
@MapperScan("com.calvevan.reading.dao")
@EnableCaching
@EnableAsync
@EnableScheduling
public class ReadingApplication {

    public static void main(String[] args) {
        SpringApplication.run(ReadingApplication.class, args);
    }
}
