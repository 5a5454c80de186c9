package services;

public class HistoryServiceImpl implements HistoryService {
}
